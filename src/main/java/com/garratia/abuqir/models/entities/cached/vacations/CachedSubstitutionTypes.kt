/*
 * Passes a list of ConstantsMapping entries to the MenuItem base constructor. It declares nothing
 * else.
 */
package com.garratia.abuqir.models.entities.cached.vacations

import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.models.entities.ConstantsMapping

class CachedSubstitutionTypes(data: List<ConstantsMapping>) : MenuItem<ConstantsMapping>(data)
