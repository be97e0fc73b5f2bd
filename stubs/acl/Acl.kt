// Stand-in for the shadowsocks library's com.github.shadowsocks.acl.Acl (not served here): where ACL files live.
package acl

import android.content.Context
import core.Core
import java.io.File

object Acl {
    fun getFile(id: String, context: Context = Core.deviceStorage) = File(context.noBackupFilesDir, "$id.acl")
}
