/*
 * Declares an empty class with no fields or methods.
 */
package cn.taltelix.qrcode;

public class DataBindingInfo {
}
