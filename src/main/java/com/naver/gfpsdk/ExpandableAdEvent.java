package com.naver.gfpsdk;

/**
 * A change of an expandable ad, such as expanding or collapsing.
 */
public class ExpandableAdEvent {
}
