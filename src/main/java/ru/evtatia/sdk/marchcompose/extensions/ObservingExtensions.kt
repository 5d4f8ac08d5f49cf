package ru.evtatia.sdk.marchcompose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hands each item of the channel to [action] while the caller stays in the composition; each item
 * is taken once.
 */
@Composable
fun <T> ReceiveChannel<T>.observe(action: suspend (T) -> Unit) {
    val currentAction by rememberUpdatedState(action)
    LaunchedEffect(this) {
        for (item in this@observe) {
            currentAction(item)
        }
    }
}

/**
 * The flow's latest item through [mapper], or [default] until the flow gives its first one.
 */
@Composable
fun <S, T> Flow<S>.observeFlowAsUiState(default: T, mapper: (S) -> T): State<T> {
    val currentMapper by rememberUpdatedState(mapper)
    val mapped = remember(this) { map { currentMapper(it) } }
    return mapped.collectAsState(default)
}
