/*
 * Hands a list of medical specializations to the MenuItem base constructor. It declares no members
 * of its own.
 */
package com.garratia.abuqir.models.entities.cached.medicalservices

import com.garratia.abuqir.abstracts.models.MenuItem
import com.garratia.abuqir.models.entities.MedicalSpecialization

class CachedSpecializations(data: List<MedicalSpecialization>) : MenuItem<MedicalSpecialization>(data)
