/*
 * Hands a list of City entries to the MenuItem base and adds nothing.
 */
package com.garratia.abuqir.models.entities.cached.vacations

import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.models.entities.City

class CachedCities(data: List<City>) : MenuItem<City>(data)
