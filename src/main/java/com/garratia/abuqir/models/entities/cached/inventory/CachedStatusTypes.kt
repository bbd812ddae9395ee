/*
 * Forwards a read-only List of ConstantsMapping to the MenuItem base constructor and adds nothing
 * else to it.
 */
package com.garratia.abuqir.models.entities.cached.inventory

import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.models.entities.ConstantsMapping

class CachedStatusTypes(data: List<ConstantsMapping>) : MenuItem<ConstantsMapping>(data) {
}
