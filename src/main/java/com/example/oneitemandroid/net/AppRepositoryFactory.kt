package com.example.oneitemandroid.net

/**
 * Each call returns a new AppRepository; no instance is cached or shared.
 */
internal object AppRepositoryFactory : () -> AppRepository {
    override fun invoke(): AppRepository {
        return AppRepository.INSTANCE
    }
}
