// Stands in for the merged mapper the data binding compiler writes into the app (androidx.databinding runtime): asks each module's mapper in turn.
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] MODULE_MAPPERS = {"com.prinorio.DataBinderMapperImpl"};

    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final Set<Class<?>> mExistingMappers = new HashSet<>();

    DataBinderMapperImpl() {
        for (String name : MODULE_MAPPERS) {
            try {
                // A module mapper that cannot be created is only logged and skipped, leaving its
                // layouts without a binding, whereas the mapper generated by data binding
                // constructs each module mapper directly.
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                android.util.Log.w("DataBinderMapper", "no binding mapper " + name, e);
            }
        }
    }

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
