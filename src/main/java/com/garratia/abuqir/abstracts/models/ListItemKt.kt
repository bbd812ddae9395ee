/*
 * View-type codes for list rows: data rows and footers.
 */
@file:JvmName("ListItemKt")

package com.garratia.abuqir.abstracts.models

const val TYPE_DATA = 1
const val TYPE_FOOTER = 2
