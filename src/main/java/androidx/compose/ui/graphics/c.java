/*
 * Provides static helpers that each make a single platform call. They fetch several named
 * ColorSpace instances, build a Typeface.Builder from a file descriptor, enqueue a JobWorkItem and
 * read a job engine's binder. Others set StaticLayout justification and an activity's launch
 * display.
 */
package androidx.compose.ui.graphics;

import android.app.ActivityOptions;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.os.IBinder;
import android.text.StaticLayout;

import androidx.core.app.JobIntentService;

import java.io.FileDescriptor;

public abstract class c {
    public static ColorSpace e() {
        return ColorSpace.get(ColorSpace.Named.ACESCG);
    }

    public static ColorSpace u() {
        return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
    }

    public static ColorSpace w() {
        return ColorSpace.get(ColorSpace.Named.BT2020);
    }

    public static ColorSpace y() {
        return ColorSpace.get(ColorSpace.Named.BT709);
    }

    public static ColorSpace A() {
        return ColorSpace.get(ColorSpace.Named.CIE_LAB);
    }

    public static ColorSpace C() {
        return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    }

    public static Typeface.Builder g(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    /**
     * Unlike schedule, enqueue attaches the work item to the job described by info, and the
     * running job then dequeues it.
     */
    public static void n(JobScheduler jobScheduler, JobInfo info, JobWorkItem work2) {
        jobScheduler.enqueue(info, work2);
    }

    public static IBinder j(JobIntentService.JobServiceEngineImpl jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static void k() {}

    public static void o(StaticLayout.Builder builder, int mode) {
        // mode takes one of the Layout JUSTIFICATION_MODE constants, such as none or inter-word.
        builder.setJustificationMode(mode);
    }

    public static void l(ActivityOptions activityOptions, int displayId) {
        // displayId selects the display on which the launched activity opens.
        activityOptions.setLaunchDisplayId(displayId);
    }
}
