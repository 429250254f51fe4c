/*
 * Draws each danmaku item as a pill shape: a rounded translucent background behind avatar and
 * text, a white circle with the item's bitmap inside it, and then the content text to the right.
 * measure and draw build the layout from the same constants, so changing one means changing the
 * other: the width is the avatar plus the padding plus the measured text, and the height is the
 * full avatar diameter. The companion keeps line heights cached by text size, plus the last
 * measured text size, in shared fields. draw casts every item to MyDanmakkuItem.
 */
package com.velsanix.main.viewholder

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import com.blankj.utilcode.util.SizeUtils
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuDisplayer
import com.kuaishou.akdanmaku.utils.Size
import com.velsanix.common.utils.DpUtil

class MySimpleRenderer : DanmakuRenderer {

    companion object {
        private const val CANVAS_PADDING: Int = 6


        /**
         * Overwritten on each measure call, so these hold only the last measured item and are
         * shared by all renderer instances.
         */
        var textWidth = 0f
        var textHeight = 0f

        private val sTextHeightCache: MutableMap<Float, Float> = HashMap()

        /**
         * Computes descent minus ascent plus leading the first time a text size is seen, then
         * returns the cached value.
         */
        private fun getCacheHeight(paint: Paint): Float {
            val textSize = paint.textSize
            var height: Float? = sTextHeightCache[textSize]
            if (height != null) {
                return height
            }
            val fm = paint.fontMetrics
            height = fm.descent - fm.ascent + fm.leading
            sTextHeightCache[textSize] = height
            return height
        }

    }

    private val AVATAR_DIAMETER = DpUtil.dp2px(32)
    private val AVATAR_PADDING = DpUtil.dp2px(1)
    /**
     * Avatar plus padding on both sides. At density 2 this is 64 + 2 * 2 = 68, and the half
     * diameter is 34.
     */
    private val AVATAR_FULL_DIAMETER = AVATAR_DIAMETER + AVATAR_PADDING * 2
    private val AVATAR_HALF_DIAMETER = AVATAR_DIAMETER * 0.5f + AVATAR_PADDING


    private val TEXT_LEFT_PADDING = SizeUtils.dp2px(8f)
    private val TEXT_RIGHT_PADDING = SizeUtils.dp2px(12f)

    private val TEXT_SIZE=DpUtil.dp2px(10)

    private val TEXT_COLOR = Color.WHITE
    private val TEXT_BG_COLOR = -1206841071

    private val TEXT_BG_RADIUS = SizeUtils.dp2px(12f)

    private val TEXT_BG_HEIGHT = SizeUtils.dp2px(24f)

    private val textPaint = TextPaint().apply {
        color = Color.WHITE
        textSize = SizeUtils.dp2px(12f).toFloat()
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    override fun updatePaint(
        item: DanmakuItem,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ) {

    }

    override fun measure(
        item: DanmakuItem,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ): Size {
        updatePaint(item, displayer, config)
        val centerText = item.data.content

        // Uses the same 10dp size that draw renders with, replacing the 12dp set at construction,
        // so the measured width matches the drawn text.
        textPaint.textSize = TEXT_SIZE.toFloat()

        val width=textPaint.measureText(centerText)

        textWidth = textPaint.measureText(item.getData().content)
        textHeight = getCacheHeight(textPaint)

        // At density 2 with 100px of text, the width is 68 + 100 + 16 + 24 = 208 and the height is
        // 68.
        return Size((AVATAR_FULL_DIAMETER+width+TEXT_LEFT_PADDING+TEXT_RIGHT_PADDING).toInt(),
            AVATAR_FULL_DIAMETER )
    }

    override fun draw(
        item: DanmakuItem,
        canvas: Canvas,
        displayer: DanmakuDisplayer,
        config: DanmakuConfig,
    ) {
        updatePaint(item, displayer, config)

        //画布
        var canvasLeft = 0
        var canvasTop = 0

        //文本背景

        val centerText = item.data.content
        val paint = Paint()
        paint.textSize= TEXT_SIZE.toFloat()

        val bounds = Rect()
        paint.textSize= TEXT_SIZE.toFloat()
        paint.getTextBounds(centerText, 0, centerText.length, bounds)

        paint.color = TEXT_BG_COLOR
        paint.isAntiAlias = true
        // bgLeft holds the background's right edge, which reaches past the avatar and the text to
        // the end of the right padding, the same span that measure reports.
        val bgLeft=0+canvasLeft+AVATAR_FULL_DIAMETER +TEXT_LEFT_PADDING+paint.measureText(centerText)+TEXT_RIGHT_PADDING
        // Top edge that centres the 24dp background on the avatar's middle. At density 2 this is
        // 34 - 24 = 10.
        val bgRight = canvasTop+AVATAR_HALF_DIAMETER - TEXT_BG_HEIGHT * 0.5f
        val rectF = RectF(canvasLeft.toFloat()+0, bgRight, bgLeft, bgRight + TEXT_BG_HEIGHT)
        canvas.drawRoundRect(rectF, TEXT_BG_HEIGHT * 0.5f, TEXT_BG_HEIGHT * 0.5f, paint)

        //绘制头像边框
        paint.color = Color.WHITE
        val avatarFullHalf = AVATAR_HALF_DIAMETER.toFloat()
        // The radius includes the padding ring, so the white edge shows around the bitmap.
        canvas.drawCircle(canvasLeft + avatarFullHalf, canvasTop + avatarFullHalf, avatarFullHalf, paint)

        //绘制头像
        val myItem = item as MyDanmakkuItem
        myItem.imgBitmap?.let {
            val avatarLeft = canvasLeft + AVATAR_PADDING
            val avatarTop = canvasTop + AVATAR_PADDING
            val sourceRect: Rect? = null
            val targetRect = RectF(
                avatarLeft.toFloat(),
                avatarTop.toFloat(),
                (avatarLeft + AVATAR_DIAMETER).toFloat(),
                (avatarTop + AVATAR_DIAMETER).toFloat()
            )
            val bitmapPaint = paint
            // A null source rect draws the whole bitmap scaled into the inset square. Without a
            // bitmap, only the white circle is drawn.
            canvas.drawBitmap(it, sourceRect, targetRect, bitmapPaint)
        }

        //绘制文本
        val strX = canvasLeft +  AVATAR_FULL_DIAMETER+ TEXT_LEFT_PADDING
        // The baseline is the avatar's vertical centre plus 0.4 of the text size, which roughly
        // centres the glyphs.
        val strY = canvasTop+AVATAR_HALF_DIAMETER+ TEXT_SIZE*0.4f
        paint.textSize = TEXT_SIZE.toFloat()
        paint.color = TEXT_COLOR
        canvas.drawText(centerText,strX.toFloat(), strY, paint)

    }

}
