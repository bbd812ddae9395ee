/*
 * Hands a list of VacationType entries to the MenuItem base and adds no members.
 */
package com.garratia.abuqir.models.entities.cached.vacations

import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.models.entities.VacationType

class CachedTypes(data: List<VacationType>) : MenuItem<VacationType>(data)
