// Stand-in for Refined Storage's IExternalStorage.
package com.refinedmods.refinedstorage.api.storage.externalstorage;

import com.refinedmods.refinedstorage.api.util.*;

public interface IExternalStorage<T> {
	T extract(T stack, int size, int flags, Action action);
}
