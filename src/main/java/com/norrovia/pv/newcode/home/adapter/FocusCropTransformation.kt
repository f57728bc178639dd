/*
 * Computes a crop rectangle of a given aspect ratio that keeps a focus point in view, and returns
 * it as the text left,top,width,height. imageBounds keeps in full the side that is already short
 * enough for the ratio and shortens the other side. findBounds and findLeftBound then place the
 * crop along that axis around the focus coordinate, clamped to the image. traverseAndFormat joins
 * the four rounded numbers with commas.
 */
package com.norrovia.pv.newcode.home.adapter

import kotlin.math.roundToInt

class FocusCropTransformation {
    /**
     * Each list needs at least two entries, and a null focus coordinate counts as 0. With the
     * defaults, 2096x3042 at 16:9 is taller than the ratio, so the crop is 2096 wide and 2096*9/16
     * = 1179 high. The focus y of 2704 puts its top at 3042-1179 = 1863, giving 0,1863,2096,1179.
     */
    fun imageBounds(
        imageDimensions: List<Int> = listOf(2096, 3042),
        aspectRatio: List<Int> = listOf(16, 9),
        focusPoint: List<Int?> = listOf(307, 2704)
    ): String {
        val cropDimensions: MutableList<Int>

        // This compares width/height against the ratio by cross-multiplying, so no division is
        // needed.
        if (imageDimensions[0] * aspectRatio[1] < imageDimensions[1] * aspectRatio[0])
        //image is taller than the aspect ratio: crop the height
        {
            val crop_w = imageDimensions[0].toDouble()
            var crop_h =
                imageDimensions[0] * aspectRatio[1] / aspectRatio[0].toDouble() //using aspect ratio
            val cropTopBound: Double = findBounds(imageDimensions[1], crop_h, focusPoint[1]?.toDouble() ?: 0.0)
            cropDimensions = mutableListOf(0, cropTopBound.roundToInt(), crop_w.roundToInt(), crop_h.roundToInt())
        } else {   //image is wider than the aspect ratio: crop the width
            var crop_w = imageDimensions[1] * aspectRatio[0] / aspectRatio[1].toDouble()
            val crop_h = imageDimensions[1].toDouble()
            val cropLeftBound: Double = findBounds(imageDimensions[0], crop_w, focusPoint[0]?.toDouble() ?: 0.0)
            cropDimensions = mutableListOf(cropLeftBound.roundToInt(), 0, crop_w.roundToInt(), crop_h.roundToInt())
        }

        return traverseAndFormat(cropDimensions)
    }

    /**
     * The crop is first centred on the focus point, then pulled back to end at imageWidth if it
     * would run past it. In the default example findLeftBound gives 2452.5, and 2452.5+1179 is
     * more than 3042, so 1863 is returned.
     */
    fun findBounds(imageWidth: Int, cropWidth: Double, focusPoint: Double): Double {
        val cropBound = findLeftBound(imageWidth, cropWidth / 2, focusPoint)
        return if (cropBound + cropWidth > imageWidth) {
            (imageWidth - cropWidth)
        } else {
            cropBound
        }
    }

    fun findLeftBound(imageWidth: Int, halfCropWidth: Double, focusPoint: Double): Double {
        return when {
            // A crop that would start before 0 is pinned to the start.
            focusPoint - halfCropWidth < 0 -> { //start overflow
                0.0
            }
            focusPoint + halfCropWidth > imageWidth -> { //end overflow
                (imageWidth - halfCropWidth)
            }
            else -> { //center
                focusPoint - halfCropWidth
            }
        }
    }

    /**
     * No comma follows the last number, and an empty list gives an empty string.
     */
    fun traverseAndFormat(rect: List<Int>): String {
        var i = 0
        val builder = StringBuilder()
        for (el in rect) {
            builder.append(el)
            if (i < rect.size - 1) {
                builder.append(",")
            }
            i++
        }
        return builder.toString()
    }
}
