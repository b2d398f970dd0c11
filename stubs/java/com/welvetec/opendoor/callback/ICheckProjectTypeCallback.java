// Stand-in for the door-access SDK (com.welvetec): receives the project type.
package com.welvetec.opendoor.callback;

import com.welvetec.opendoor.bean.QDProjectType;

public interface ICheckProjectTypeCallback {
    void onResult(QDProjectType type);
}
