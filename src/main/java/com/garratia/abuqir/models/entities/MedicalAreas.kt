/*
 * Wraps a MedicalArea list in the MenuItem base through its constructor.
 */
package com.garratia.abuqir.models.entities

import com.garratia.abuqir.abstracts.models.MenuItem

class MedicalAreas(data: List<MedicalArea>) : MenuItem<MedicalArea>(data)
