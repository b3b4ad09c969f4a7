package com.evtaro.work.databinding;

/**
 * The type WorkActCodeEditBindingImpl names for the holder of its root RelativeLayout; the root
 * itself is kept in mboundView0, so the holder stays empty.
 */
final class RelativeLayoutHolder {
}
