package me.goldze.mvvmhabit.binding.command;

/**
 * Stands in for MVVMHabit's BindingAction: an action with no argument that a command runs.
 */
public interface BindingAction {
    void call();
}
