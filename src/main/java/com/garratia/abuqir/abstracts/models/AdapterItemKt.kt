/*
 * View-type code for the loading footer row in adapters.
 */
@file:JvmName("AdapterItemKt")

package com.garratia.abuqir.abstracts.models

/**
 * This equals TYPE_DATA in ListItemKt, which is also 1.
 */
const val TYPE_LOADING_FOOTER = 1
