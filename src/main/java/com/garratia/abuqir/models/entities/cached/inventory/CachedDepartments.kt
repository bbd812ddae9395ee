/*
 * Passes a List of ConstantsMapping straight to the MenuItem base constructor and declares no
 * members of its own.
 */
package com.garratia.abuqir.models.entities.cached.inventory

import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.models.entities.ConstantsMapping

class CachedDepartments(data: List<ConstantsMapping>) : MenuItem<ConstantsMapping>(data) {
}
