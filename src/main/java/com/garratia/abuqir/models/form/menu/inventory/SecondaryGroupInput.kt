/*
 * A menu input for picking an InventoryCategory as the secondary group. It holds two id streams,
 * one for the stock and one for the main group.
 */
package com.garratia.abuqir.models.form.menu.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_SECONDARY_GROUP
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.InventoryCategory
import io.reactivex.subjects.BehaviorSubject

class SecondaryGroupInput : MenuInput<InventoryCategory>() {

    /**
     * Both subjects start at -1, so a subscriber gets -1 straight away. Each new value replaces
     * it, and later subscribers see only the latest value.
     */
    var stockIdObserver: BehaviorSubject<Int> = BehaviorSubject.create<Int>().apply { onNext(-1) }
    var mainGroupIdObserver: BehaviorSubject<Int> = BehaviorSubject.create<Int>().apply { onNext(-1) }

    override val labelResource: Int get() = R.string.label_secondary_group

    override val type: Int get() = INPUT_INVENTORY_SECONDARY_GROUP

}
