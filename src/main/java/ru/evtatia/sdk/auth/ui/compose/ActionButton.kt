package ru.evtatia.sdk.auth.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.evtatia.sdk.auth.R

/** A top bar's close action: it leaves the step; off while the code is checked. */
@Composable
fun ActionButton(onClick: () -> Unit, enabled: Boolean) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(painterResource(R.drawable.ic_close_m), contentDescription = null)
    }
}
