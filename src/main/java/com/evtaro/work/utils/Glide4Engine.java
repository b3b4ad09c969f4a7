package com.evtaro.work.utils;

/**
 * The picker's image engine under the work module's name; the base module's engine does the loading.
 */
public class Glide4Engine extends com.evtaro.base.utils.Glide4Engine {
}
