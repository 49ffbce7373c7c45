/*
 * Empty open base class that event types can extend.
 */
package com.zenvitec.lib.rxbus

open class RxEvent
