package me.goldze.mvvmhabit.binding.command;

/**
 * Stands in for MVVMHabit's BindingConsumer: an action that takes one value.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
