package ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet

/**
 * The support sheet: e-mail and phone items in the kit's modal sheet; each item closes the sheet,
 * then runs its action. (The first commit's lowered form waits in src/pending as
 * SupportBottomSheetKt.java; this is its source, with the same parameters.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SupportBottomSheet(
    phone: String,
    sheetState: SheetState,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    YmModalBottomSheet(state = sheetState, onDismiss = onDismissRequest) {
        SupportBottomSheetContent(onDismissRequest, onEmailClick, phone, onPhoneClick).Content(this)
    }
}
