package ru.rustore.sdk.pay.internal.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.widget.ImageView
import androidx.annotation.DrawableRes
import java.net.URL
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribe
import ru.rustore.sdk.reactive.single.subscribeOn

/** Shows a picture from the network in an image view, with a placeholder until (or unless) it loads. */
internal object ImageLoader {
    @JvmStatic
    fun load(imageView: ImageView, imageUrl: String, @DrawableRes loadErrorImageResId: Int, cornerRadius: Float) {
        imageView.setImageResource(loadErrorImageResId)
        imageView.tag = imageUrl
        Single.from { URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) } }
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe(onSuccess = { bitmap -> if (bitmap != null && imageView.tag == imageUrl) imageView.setImageBitmap(roundCorners(bitmap, cornerRadius)) })
    }

    private fun roundCorners(bitmap: Bitmap, radius: Float): Bitmap {
        if (radius <= 0f) return bitmap
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        Canvas(result).drawRoundRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), radius, radius, paint)
        return result
    }
}
