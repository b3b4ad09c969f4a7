/*
 * Drives the user and work repositories through real calls to an AppServer started before each
 * test, and checks what they store and what they report. Each test starts from freshly built
 * singletons, so no device code, login or cached data source is carried over from another test.
 * The first test covers the device-code call and the switches it stores. The second signs in, then
 * syncs membership after the server changes it. The third follows an error answer, and then a
 * rejected token, into RespObserver.onError.
 */
package com.evtaro.base.data.remote;

import static com.taltelix.main.ui.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.text.TextUtils;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.data.UserRepository;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import appserver.AppServer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * The start-up calls through the repositories against the server stand-in, and how an error
 * answer reaches RespObserver.onError.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupCallsTest {
    /**
     * A new server for each test; the second test also uses it to change a member's status.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // Started first, so it is running before any repository call below is made.
        server = AppServer.startForApp();
        Utils.init(RuntimeEnvironment.getApplication());
        // Dropping the cached singletons makes the next getInstance or Injection call build new
        // ones, so no state held in memory passes from one test to the next.
        UserRepository.destroyInstance();
        WorkRepository.destroyInstance();
        com.evtaro.user.data.remote.RemoteDataSourceImpl.destroyInstance();
        com.evtaro.work.data.remote.RemoteDataSourceImpl.destroyInstance();
    }

    @Test
    public void firstLaunchGetsADeviceCodeAndLoadsTheSwitches() {
        IUserRepository repository = Injection.getUserRepository();
        // A freshly built repository has no device code yet, which is the first-launch case.
        assertTrue(TextUtils.isEmpty(repository.getDevcode()));

        repository.initDevCode();
        // initDevCode finishes later, so the test waits until the upload limit key has been
        // written, and only then reads the device code.
        await(() -> SPUtils.getInstance().contains(SPKeyGlobal.FILEUPLOAD_MAX));

        String devcode = repository.getDevcode();
        assertFalse(TextUtils.isEmpty(devcode));
        // The upload limit is kept in bytes: 20 × 1024 × 1024 = 20,971,520.
        assertEquals(20L * 1024 * 1024, SPKeyGlobal.getFileUploadMax());
        // This server's answer leaves the ad switch stored as false.
        assertFalse(SPUtils.getInstance().getBoolean(SPKeyGlobal.SHOW_AD));
        // Kept: signing out does not lose the device code.
        UserRepository.getInstance().updateLoginUser(null);
        assertEquals(devcode, repository.getDevcode());
    }

    @Test
    public void laterLaunchSyncsTheSignedInUser() {
        UserRepository repository = UserRepository.getInstance();
        repository.initDevCode();
        // Waiting here makes the sign-in below run only after the device-code call has finished.
        await(() -> !TextUtils.isEmpty(repository.getDevcode()));
        // onSuccess passes the returned user to updateLoginUser, and the await below holds until
        // isLogin reports that user.
        repository.oAuthLogin(new UMengUser("wx-ann", "Ann", "")).subscribe(new RespObserver<LoginUser>() {
            @Override
            public void onSuccess(MovieBaseResp<LoginUser> resp, LoginUser bean) {
                repository.updateLoginUser(bean);
            }
        });
        await(repository::isLogin);
        assertEquals("Ann", repository.getLoginUser().getUinfo().getNickname());
        // A newly signed-in account has no membership yet.
        assertFalse(repository.isVipValid());

        // Passes 3 and an expiry one hour ahead, in Unix seconds: current milliseconds / 1000 +
        // 3600.
        server.makeVip("wx-ann", 3, System.currentTimeMillis() / 1000 + 3600);
        // syncUInfo fetches the user's info again; isVipValid turns true only once the new expiry
        // has arrived.
        Injection.getUserRepository().syncUInfo();
        await(repository::isVipValid);
        // With 3 passed above, the stricter membership check holds as well.
        assertTrue(repository.isHiVipValid());
    }

    @Test
    public void errorAnswersReachOnErrorWithTheServersMessage() {
        UserRepository.getInstance().initDevCode();
        // The item call below is made only after the device code exists.
        await(() -> !TextUtils.isEmpty(UserRepository.getInstance().getDevcode()));

        ItemInfoReq req = new ItemInfoReq();
        // The server has no record for this id, so the call ends in an error answer.
        req.setQid(987654);
        AtomicReference<String> error = new AtomicReference<>();
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult bean) {
                fail("a missing record was found");
            }

            @Override
            public void onError(Throwable e) {
                // Calling super keeps the default error handling, which the toast check below
                // depends on.
                super.onError(e);
                error.set(e.getMessage());
            }
        });
        // The answer arrives later, so the test waits for onError to have stored a message.
        await(() -> error.get() != null);
        assertEquals("This code does not exist or was deleted", error.get());
        // The default handling showed the same message as a toast.
        assertEquals(error.get(), ShadowToast.getTextOfLatestToast());

        // A header error (a token the server no longer knows) wins over the body.
        LoginUser stale = new LoginUser();
        // A token the server does not know.
        stale.setUtoken("forgotten");
        UserRepository.getInstance().updateLoginUser(stale);
        // Cleared so that the await below waits for the second answer and not the first one's
        // message.
        error.set(null);
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>(false) {
            @Override
            public void onError(Throwable e) {
                // No super call here, so only the message is recorded.
                error.set(e.getMessage());
            }
        });
        await(() -> error.get() != null);
        // The expired sign-in message is reported, not the missing-record one, even though the
        // same id is asked for.
        assertEquals("Your sign-in has expired, please sign in again", error.get());
    }
}
