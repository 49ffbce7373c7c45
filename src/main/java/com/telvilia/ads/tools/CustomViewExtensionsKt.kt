@file:JvmName("CustomViewExtensionsKt")

package com.telvilia.ads.tools

import android.content.res.TypedArray

/**
 * 주어진 인덱스에서 Enum 값을 가져옵니다.
 *
 * @param index TypedArray에서 조회할 인덱스
 * @param default 값이 없을 경우 반환할 기본값
 * @return 해당 인덱스에 대응되는 Enum 값 또는 기본값
 */
inline fun <reified T : Enum<T>> TypedArray.getEnum(
  index: Int,
  default: T
): T {
  // TypedArray에서 정수 값을 가져옵니다. 기본값은 -1로 설정합니다.
  val value = getInt(index, -1)

  // 가져온 값이 0 이상인 경우 해당 인덱스에 대응되는 Enum 값을 반환합니다.
  // 그렇지 않은 경우 기본값을 반환합니다.
  return if (value >= 0) enumValues<T>()[value] else default
}

/**
 * 주어진 인덱스에서 Enum 값을 가져옵니다. 값이 없을 경우 null을 반환합니다.
 *
 * @param index TypedArray에서 조회할 인덱스
 * @return 해당 인덱스에 대응되는 Enum 값 또는 null
 */
inline fun <reified T : Enum<T>> TypedArray.getEnumOrNull(
  index: Int
): T? =
  // TypedArray에서 정수 값을 가져옵니다. 기본값은 -1로 설정합니다.
  getInt(index, -1).takeIf { it >= 0 }?.let { enumValues<T>()[it] }
