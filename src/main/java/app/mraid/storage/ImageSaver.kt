package app.mraid.storage

import android.graphics.Bitmap

interface ImageSaver {

    /**
     * Returns where the picture went, or null when it could not be saved.
     */
    fun savePicture(fileName: String, bitmap: Bitmap): String?
}
