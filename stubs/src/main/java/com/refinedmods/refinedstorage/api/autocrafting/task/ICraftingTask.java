// Stand-in for Refined Storage's ICraftingTask.
package com.refinedmods.refinedstorage.api.autocrafting.task;

public interface ICraftingTask {
}
