/*
 * Gives an ImageView resize mode, aspect ratio, rounded corners and border handling by routing
 * measuring and drawing through one NasViewDecorator. The decorator holds callbacks into
 * ImageView's own onMeasure, draw and dispatchDraw, so it can run the stock behaviour around its
 * own work. Attribute values from XML are loaded into it during construction. Runtime calls to the
 * NasDecorator setters go to the same instance, and each size change reaches it after ImageView's
 * own onSizeChanged.
 */
package com.naver.ads.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import com.naver.ads.common.R
import kotlin.jvm.JvmOverloads

/**
 * An [ImageView] whose drawing and measuring are delegated to a [NasViewDecorator],
 * which applies the resize mode, aspect ratio, corner radius and border.
 */
open class NasImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr), NasDecorator {

  private val nasViewDecorator: NasViewDecorator by lazy {
    // The first access, from the init block, creates the decorator; the super calls in these
    // lambdas keep it from re-entering the overrides below.
    NasViewDecorator(
      this,
      { widthMeasureSpec, heightMeasureSpec -> super.onMeasure(widthMeasureSpec, heightMeasureSpec) },
      { canvas -> super.draw(canvas) },
      { canvas -> super.dispatchDraw(canvas) },
    )
  }

  init {
    context.obtainStyledAttributes(
      attrs,
      R.styleable.NasImageView,
    ).run {
      // Defaults to the FIT key when unset; a stored value that parse cannot map is turned back
      // into FIT by the elvis fallback.
      val resizeModeKey = getInt(
        R.styleable.NasImageView_naver__ads__resize_mode,
        AspectRatioDecorator.ResizeMode.FIT.key,
      )
      nasViewDecorator.setResizeMode(
        AspectRatioDecorator.ResizeMode.parse(resizeModeKey) ?: AspectRatioDecorator.ResizeMode.FIT,
      )
      nasViewDecorator.setAspectRatio(
        getFloat(
          R.styleable.NasImageView_naver__ads__aspect_ratio,
          -1f,
        ),
      )
      // Each per-corner attribute below falls back to this value, which is itself 0 when unset, so
      // with no radius attributes all four corners are 0.
      val defaultCornerRadius = getDimension(
        R.styleable.NasImageView_naver__ads__corner_radius,
        0f,
      )
      nasViewDecorator.setCornerRadius(
        getDimension(
          R.styleable.NasImageView_naver__ads__corner_radius_top_left,
          defaultCornerRadius,
        ),
        getDimension(
          R.styleable.NasImageView_naver__ads__corner_radius_top_right,
          defaultCornerRadius,
        ),
        getDimension(
          R.styleable.NasImageView_naver__ads__corner_radius_bottom_right,
          defaultCornerRadius,
        ),
        getDimension(
          R.styleable.NasImageView_naver__ads__corner_radius_bottom_left,
          defaultCornerRadius,
        ),
      )
      // A transparent colour and a zero width are what the decorator receives when no border
      // attributes are set.
      nasViewDecorator.setBorderColor(
        getColor(
          R.styleable.NasImageView_naver__ads__border_color,
          Color.TRANSPARENT,
        ),
      )
      nasViewDecorator.setBorderWidth(
        getDimension(
          R.styleable.NasImageView_naver__ads__border_width,
          0f,
        ),
      )
      // Frees the styled attributes only after the last read above.
      recycle()
    }
  }

  public override fun dispatchDraw(canvas: Canvas) {
    nasViewDecorator.dispatchDraw(canvas)
  }

  /**
   * The super call lint looks for happens inside the decorator's draw callback.
   */
  @SuppressLint("MissingSuperCall")
  override fun draw(canvas: Canvas) {
    nasViewDecorator.draw(canvas)
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    nasViewDecorator.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    nasViewDecorator.onSizeChanged(w, h, oldw, oldh)
  }

  final override fun setAspectRatio(aspectRatio: Float) {
    nasViewDecorator.setAspectRatio(aspectRatio)
  }

  final override fun setAspectRatioListener(aspectRatioListener: AspectRatioDecorator.AspectRatioListener?) {
    nasViewDecorator.setAspectRatioListener(aspectRatioListener)
  }

  final override fun setBorderColor(borderColor: Int) {
    nasViewDecorator.setBorderColor(borderColor)
  }

  final override fun setBorderWidth(borderWidth: Float) {
    nasViewDecorator.setBorderWidth(borderWidth)
  }

  final override fun setCornerRadius(cornerRadius: Float) {
    nasViewDecorator.setCornerRadius(cornerRadius)
  }

  /**
   * Left open for subclasses, yet the radii from XML bypass it because the constructor calls the
   * decorator directly.
   */
  override fun setCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    nasViewDecorator.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft)
  }

  final override fun setResizeMode(resizeMode: AspectRatioDecorator.ResizeMode) {
    nasViewDecorator.setResizeMode(resizeMode)
  }
}
