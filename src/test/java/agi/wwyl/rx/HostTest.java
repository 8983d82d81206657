package agi.wwyl.rx;

import static org.junit.Assert.assertEquals;

import agi.wwyl.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HostTest {

    /** The start wrote the backend's address into the custom-IP setting (as IPView saves it) before the app ran. */
    @Test
    public void everyHostTypeGoesToTheCustomAddressReadAtStart() {
        String custom = Backend.get().baseUrl();
        assertEquals(custom, RetrofitManager.CUSTOM_IP);
        for (int type : new int[]{HostType.BASE_USER_URL, HostType.BASE_ENCODE_URL, HostType.UPLOAD_FILE_URL}) {
            assertEquals(custom, RetrofitManager.getHost(type));
        }
        for (int type : new int[]{HostType.BASE_JAVA_URL, HostType.NO_SSL_URL, HostType.UPLOAD_FILE_JAVA_URL}) {
            assertEquals(custom + "java/", RetrofitManager.getHost(type));
        }
    }
}
