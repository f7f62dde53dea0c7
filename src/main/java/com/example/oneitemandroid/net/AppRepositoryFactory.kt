package com.example.oneitemandroid.net

/**
 * Each call returns the one shared AppRepository.INSTANCE.
 */
internal object AppRepositoryFactory : () -> AppRepository {
    override fun invoke(): AppRepository {
        return AppRepository.INSTANCE
    }
}
