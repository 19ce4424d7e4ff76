/*
 * Pool that makes new ObjectModel instances on demand; dispose only clears the objects currently
 * held free.
 */
package com.quaroro.mysticmayhemgdxv4.datamanagers;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Pool;
import com.quaroro.mysticmayhemgdxv4.models.ObjectModel;

public class GameObjectPool extends Pool<ObjectModel> implements Disposable {
    @Override
    protected ObjectModel newObject() {
        return new ObjectModel();
    }

    @Override
    public void dispose() {
        clear();
    }
}
