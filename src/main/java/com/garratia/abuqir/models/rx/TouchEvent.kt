/*
 * Pairs a payload of any type with an Int code, such as the constants below.
 */
package com.garratia.abuqir.models.rx

const val TOUCH_EVENT_ON_ITEM = 0
const val TOUCH_EVENT_ON_DETAILS_BUTTON = 1
const val TOUCH_EVENT_ON_RESERVED_DETAILS_BUTTON = 2
const val TOUCH_EVENT_ON_APPROVING_DEPT_DETAILS_BUTTON = 3

/**
 * Java callers read data through getObject, not getData.
 */
class TouchEvent<T>(
    val type: Int,
    @get:JvmName("getObject")
    val data: T
)
