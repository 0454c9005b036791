/*
 * Countdown stream that ticks once per second, starting immediately, and emits the remaining
 * seconds down to 1; for example, 3 gives 3, 2, 1 and never 0.
 */
package com.teltaria.framework.common;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxJavaUtil {

  /**
   * @param seconds 倒计时秒数
   * 在新线程每秒发出一次剩余秒数进行倒计时
   */
  public static Observable<Integer> countDown(int seconds) {
    return Observable
        .interval(0, 1, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.newThread())
        .take(seconds)
        .map(aLong -> seconds - aLong.intValue());
  }

}
