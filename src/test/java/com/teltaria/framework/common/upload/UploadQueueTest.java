/*
 * Drives the shared QiNiuUploader queue with image tasks whose callbacks append "name outcome"
 * entries to one list, so the assertions read outcomes by position. The first test starts a, and
 * from a's progress callback queues b and c and pauses c. It then checks that a and b finish in
 * turn, that a missing file fails alone and that c resumes, fetching the uploaded bytes back by
 * URL. The second test checks what start refuses before any upload.
 */
package com.teltaria.framework.common.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obdano.ldsports.AppTestRunner;
import com.obdano.ldsports.TestSupport;
import com.qiniu.android.http.ResponseInfo;
import com.teltaria.framework.common.ContextProvider;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The upload queue (QiNiuUploader, UploadTask) against the stand-in's token API and Qiniu-style form upload. */
@RunWith(AppTestRunner.class)
public class UploadQueueTest {
    /**
     * Filled by every task's callbacks in the order they fire, and the tests index it by position,
     * so one extra callback shifts every later check.
     */
    private final List<String> events = new ArrayList<>();

    private UploadTask task(String name, File file) {
        return task(name, file, () -> { });
    }

    private UploadTask task(String name, File file, Runnable onProgress) {
        UploadTask task = QiNiuUploader.getImpl().createUploadTask(file.getPath());
        task.setUploadType(UploadTask.UPLOAD_TYPE_IMAGE);
        task.setVideoUploadCallback(new UploadCallback() {
            @Override public void onPause(UploadTask t) { events.add(name + " paused"); }
            @Override public void onComplete(UploadTask t, String key, ResponseInfo info, JSONObject response) {
                events.add(name + " " + response.optString("url"));
            }
            @Override public void onError(UploadTask t, String error) { events.add(name + " error " + error); }
            @Override public void onCanceled(UploadTask t) { events.add(name + " canceled"); }
            @Override public void onProgress(UploadTask t, double percentage) { onProgress.run(); }
        });
        return task;
    }

    /**
     * Seeding Random with the size makes each file's bytes fixed and different per file: a.png
     * always gets the same 20,000 bytes.
     */
    private static File image(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        File file = new File(ContextProvider.get().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void queueRunsOneAtATimeSurvivesPauseAndErrorAndReportsUrls() throws Exception {
        QiNiuUploader.init("10002");
        QiNiuUploader queue = QiNiuUploader.getImpl();
        File a = image("a.png", 20_000), b = image("b.png", 30_000), c = image("c.png", 40_000);
        UploadTask second = task("b", b), held = task("c", c), missing = task("x", new File(a.getParent(), "none.png"));
        UploadTask first = task("a", a, () -> {
            // A task that has not been started yet reports STATUS_PAUSED, so this guard lets the
            // body run only once, on a's first progress report; starting b changes its status.
            if (second.getStatus() != UploadTask.STATUS_PAUSED) return;
            // While "a" uploads, new tasks wait their turn; a waiting task can be paused.
            queue.start(second);
            queue.start(held);
            // Recorded before either task has run, so it lands first in events; both tasks must
            // show queue status 1 while a holds the queue.
            events.add("b " + queue.getQueueTaskStatus(second) + ", c " + queue.getQueueTaskStatus(held));
            queue.pause(held);
        });
        queue.start(first);
        TestSupport.waitUntil("b uploaded", () -> second.getStatus() == UploadTask.STATUS_COMPLETED);
        assertEquals("b 1, c 1", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("a http"));
        assertTrue(events.get(2), events.get(2).startsWith("b http"));
        assertEquals(3, events.size());
        assertEquals(UploadTask.STATUS_PAUSED, held.getStatus());
        // events.get(2) is "b " followed by the URL, so substring(2) strips that prefix before the
        // fetch.
        assertArrayEquals(Files.readAllBytes(b.toPath()), fetch(events.get(2).substring(2)));

        queue.start(missing);   // an error ends that task only
        // Read with no wait, so the missing-file error must be reported before start returns.
        assertEquals("x error 上传文件不存在：" + missing.getPath(), events.get(3));
        queue.start(held);      // a paused task resumes when started again
        TestSupport.waitUntil("c uploaded", () -> held.getStatus() == UploadTask.STATUS_COMPLETED);
        assertArrayEquals(Files.readAllBytes(c.toPath()), fetch(events.get(4).substring(2)));
    }

    @Test
    public void startRejectsWhatCannotBeUploaded() throws Exception {
        QiNiuUploader.init("10002");
        File big = new File(ContextProvider.get().getCacheDir(), "big.png");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // setLength makes a file of exactly the limit without writing its data; the expected
            // error shows that a size equal to the limit is already refused.
            f.setLength(UploadTask.IMAGE_MAX_UPLOAD_SIZE);
        }
        task("empty", new File("")).start();
        task("dir", big.getParentFile()).start();
        task("big", big).start();
        // All three errors are read straight after the start calls, so each one is reported
        // synchronously, in the order the tasks were started.
        assertEquals(List.of("empty error 文件路径为空", "dir error 上传路径不是文件：" + big.getParent(),
                "big error 上传文件大小超过限制(50MB)"), events);
    }
}
