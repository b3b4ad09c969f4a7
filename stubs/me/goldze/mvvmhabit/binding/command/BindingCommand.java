package me.goldze.mvvmhabit.binding.command;

/**
 * Stands in for MVVMHabit's BindingCommand: what a view (through a binding adapter) or the code
 * runs, either an action without a value or a consumer of one.
 */
public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
