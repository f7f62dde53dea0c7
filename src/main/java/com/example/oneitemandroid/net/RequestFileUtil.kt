package com.example.oneitemandroid.net

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Multipart bodies for /api/upload/image.
 */
object RequestFileUtil {

    /**
     * multipart/form-data with one text part per map entry (value.toString()) and the image as the
     * part "file".
     */
    fun generateUploadBody(file: File, map: HashMap<String, Any>): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((key, value) in map) {
            builder.addFormDataPart(key, value.toString())
        }
        builder.addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        return builder.build()
    }
}
