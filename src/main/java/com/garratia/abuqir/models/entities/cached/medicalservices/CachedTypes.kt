/*
 * Hands a list of ConstantsMapping entries to the MenuItem base constructor and adds no members.
 */
package com.garratia.abuqir.models.entities.cached.medicalservices

import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.models.entities.ConstantsMapping

class CachedTypes(data: List<ConstantsMapping>) : MenuItem<ConstantsMapping>(data)
