/*
 * Generic service contract for entity E, keyed by ID and filtered by query type Q. Reads, adds,
 * updates and deletes return a PublicResult, while pageList returns a PageResult; deleteByIds
 * takes entities, not IDs.
 */
package com.zero.utils.base;

import com.zero.utils.PageResult;
import com.zero.utils.PublicResult;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.stereotype.Repository;

@Repository
public interface IBase<E extends BaseEntity<ID>, ID, Q extends BaseQuery> {

    PublicResult<Optional<E>> get(ID id);

    PublicResult<List<E>> getByIds(Iterable<ID> ids);

    PublicResult<List<E>> list(Q query);

    PageResult<List<E>> pageList(Q query);

    PublicResult add(E e);

    PublicResult add(E e, Map<String, Object> data);

    PublicResult update(E e);

    PublicResult update(E e, List<String> propertyNames);

    PublicResult deleteByIds(List<E> es);


}
