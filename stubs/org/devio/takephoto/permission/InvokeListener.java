// Replaces org.devio.takephoto.permission.InvokeListener (outside library, not served here).
// A small stand-in written from the project's callers: asked before each TakePhoto call made
// through TakePhotoInvocationHandler whether the permissions it needs are there.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
