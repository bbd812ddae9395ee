/*
 * Wraps a List of InventoryCategory by forwarding it to the MenuItem constructor, with an empty
 * class body.
 */
package com.garratia.abuqir.models.entities.cached.inventory

import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.models.entities.InventoryCategory

class CachedSecondaryGroups(data: List<InventoryCategory>) : MenuItem<InventoryCategory>(data) {
}
