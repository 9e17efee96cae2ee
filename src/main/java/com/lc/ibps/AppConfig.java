/*
 * Wires the application context: a component scan over com.lc.ibps finds the DAOs and
 * repositories, each context builds its own in-memory H2 database from schema.sql, MyBatis reads
 * the mapper XML against that database, and one transaction manager on the same DataSource lets
 * transactional methods share the connection that the SqlSessionTemplate uses.
 */
package com.lc.ibps;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Scan, an H2 database per context from schema.sql, MyBatis, transactions
 */
@Configuration
@ComponentScan("com.lc.ibps")
@EnableTransactionManagement
public class AppConfig {

	@Bean
	public DataSource dataSource() {
		// generateUniqueName gives each new context a separate database, so every context, such as
		// one per test, starts from a freshly created schema.
		return new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).generateUniqueName(true)
				.addScript("schema.sql").build();
	}

	@Bean
	public SqlSessionFactoryBean sqlSessionFactory(DataSource dataSource) throws Exception {
		SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
		factory.setDataSource(dataSource);
		// Mapper namespaces must equal the po class names, because MyBatisDaoImpl builds statement
		// ids from those names.
		factory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath:mapper/*.xml"));
		factory.setTypeAliasesPackage("com.lc.ibps.**.entity");
		org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
		// Maps columns such as category_key onto properties such as categoryKey.
		configuration.setMapUnderscoreToCamelCase(true);
		factory.setConfiguration(configuration);
		return factory;
	}

	@Bean
	public SqlSessionTemplate sqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
		return new SqlSessionTemplate(sqlSessionFactory);
	}

	@Bean
	public PlatformTransactionManager transactionManager(DataSource dataSource) {
		return new DataSourceTransactionManager(dataSource);
	}
}
