/*
 * Abstracts launching an Intent whose result comes back later under a request code.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultStarter {

    void startActivityForResult(Intent intent, int requestCode);

}
