package me.goldze.mvvmhabit.base;

/**
 * Stands in for MVVMHabit's BaseModel, the base class of the repositories (the data layer of a
 * view model). It holds nothing itself.
 */
public class BaseModel {
    public BaseModel() {
    }
}
