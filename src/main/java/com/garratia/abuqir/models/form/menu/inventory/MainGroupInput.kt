/*
 * A menu input for picking an InventoryCategory as the main group. It also carries a stock id
 * stream that other code can push values into.
 */
package com.garratia.abuqir.models.form.menu.inventory

import com.garratia.abuqir.R
import com.garratia.abuqir.abstracts.models.INPUT_INVENTORY_MAIN_GROUP
import com.garratia.abuqir.abstracts.models.MenuInput
import com.garratia.abuqir.models.entities.InventoryCategory
import io.reactivex.subjects.BehaviorSubject

class MainGroupInput : MenuInput<InventoryCategory>() {

    /**
     * The BehaviorSubject is seeded with -1, so any subscriber receives -1 at once until another
     * id is emitted.
     */
    var stockIdObserver: BehaviorSubject<Int> = BehaviorSubject.create<Int>().apply { onNext(-1) }

    override val labelResource: Int get() = R.string.label_main_group

    override val type: Int get() = INPUT_INVENTORY_MAIN_GROUP
    
}
