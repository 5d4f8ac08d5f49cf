package ru.fp.sdk.corext

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Возвращает сведения об установленном приложении [packageName].
 * Возвращает `null`, если пакет не найден или список от [SigningCertificateReader] пуст.
 *
 * @param context Контекст приложения для доступа к `PackageManager`.
 * @param packageName Имя пакета для сканирования.
 * @param filterSystem Флаг, передаваемый в [AppGroupInput].
 * @return [AppGroupInput] с единственной записью или `null`.
 */
class PackageScanTask(
    private val context: Context,
    private val packageName: String,
    private val filterSystem: Boolean,
) {
    suspend operator fun invoke(): AppGroupInput? {
        // A missing PackageManager ends the scan with null instead of an exception.
        val pm = context.packageManager ?: return null
        val info = PackageInspector.getPackageInfoOrNull(pm, packageName) ?: return null
        // Certificate reading runs on the IO dispatcher, and the caller's context resumes
        // afterwards.
        val hashes = withContext(Dispatchers.IO) { SigningCertificateReader(info)() }
        // An empty hash list yields null, so AppGroupInput is never built without hashes.
        if (hashes.isEmpty()) return null
        val appInfo = PackageInspector.buildAppInfo(context, info, pm)
        return AppGroupInput(hashes, listOf(appInfo), filterSystem)
    }
}
