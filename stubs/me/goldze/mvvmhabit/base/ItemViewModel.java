package me.goldze.mvvmhabit.base;

/**
 * Stands in for MVVMHabit's ItemViewModel: the model of one list item, which keeps the view model
 * of its screen.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
