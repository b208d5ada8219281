/*
 * Forwards each Aria download-task event (failure, pre-start, cancel, completion, start, progress
 * and stop) to one method of a DownloadFragment, passing the same task and, on failure, the
 * exception too.
 */
package com.ralverex.filedisk.ui.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownloadFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadFragment obj;

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task, e);
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.taskRunning(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  @Override
  public void setListener(Object obj) {
    // The cast throws for anything other than a DownloadFragment, and obj stays null until this
    // method runs.
    this.obj=(DownloadFragment)obj;
  }
}
