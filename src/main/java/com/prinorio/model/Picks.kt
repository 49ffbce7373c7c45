package com.prinorio.model

/**
 * The private constructor forces use of of() or EMPTY, so callers cannot wrap a list they still
 * mutate.
 */
@JvmInline
value class Picks private constructor(private val picks: List<PickShareUI>) {
    companion object {
        val EMPTY: Picks = Picks(emptyList())

        // 새로운 Picks를 생성할 때 복사본을 생성하여 부작용 방지
        fun of(picks: List<PickShareUI>): Picks = Picks(picks.toList())
    }

    // Picks 리스트의 복사본을 가져오는 안전한 접근자
    fun toList(): List<PickShareUI> = picks.toList() // 복사본을 생성해 원본 보호

    // 빈 리스트 여부 확인
    fun isEmpty(): Boolean = picks.isEmpty()
}
