package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun Flow<SpayOrdersResponse>.collectOnLifecycle(
    owner: OrdersScreen,
    minState: Lifecycle.State,
    target: OrdersScreen
) {
    // Collection restarts each time owner reaches minState and is cancelled when it drops below.
    owner.repeatOnLifecycle(minState) { this@collectOnLifecycle.collectOrders(target) }
}
