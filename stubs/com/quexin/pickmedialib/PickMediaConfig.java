// Stand-in for the outside media-picker library's request config: only the member ShareActivity
// calls, doing nothing. No user action reaches the picker branch.
package com.quexin.pickmedialib;

public class PickMediaConfig {

    public PickMediaConfig pickImage() {
        return this;
    }
}
