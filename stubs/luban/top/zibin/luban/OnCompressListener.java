// Stand-in for Luban's top.zibin.luban.OnCompressListener: compression progress, on the main looper.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
