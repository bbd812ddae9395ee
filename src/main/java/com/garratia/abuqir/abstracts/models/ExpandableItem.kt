/*
 * Base for list items whose expanded state can be toggled.
 */
package com.garratia.abuqir.abstracts.models

abstract class ExpandableItem {
    var isExpanded = false
}
